package com.dralatec.traceback.ads;

final class TextHelper {

    private TextHelper() {
    }

    static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }
}
