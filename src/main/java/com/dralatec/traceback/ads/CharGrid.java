package com.dralatec.traceback.ads;

/*
The grid the library's hidden strings are decoded through. The strings stay hidden, so it gives no place.
 */
final class CharGrid {

    private CharGrid() {
    }

    static int column(char value, char key) {
        throw hidden();
    }

    static int row(char value, char key) {
        throw hidden();
    }

    static int shift(int index, char key) {
        throw hidden();
    }

    static int cellIndex(int column, int row, char key) {
        throw hidden();
    }

    private static UnsupportedOperationException hidden() {
        return new UnsupportedOperationException("the project's strings are hidden");
    }
}
