package com.dralatec.traceback.ads;

/*
The decoder of the library's hidden strings, two chars at a time. The strings stay hidden, so it decodes nothing.
 */
final class PairCipher {

    private PairCipher() {
    }

    static void decrypt(char[] pair, char firstKey, char secondKey, char thirdKey, char fourthKey) {
        throw new UnsupportedOperationException("the project's strings are hidden");
    }

    static void transform(char[] pair, char firstKey, char secondKey, char thirdKey, char fourthKey) {
        decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
    }
}
