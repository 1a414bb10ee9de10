package com.dralatec.traceback.ads;

/*
The decoder of the library's hidden strings. The strings stay hidden, so it decodes nothing.
 */
final class StringCipher {

    private StringCipher() {
    }

    static char[] decrypt(long key, char[] encoded) {
        throw new UnsupportedOperationException("the project's strings are hidden");
    }
}
