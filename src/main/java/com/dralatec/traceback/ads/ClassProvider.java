package com.dralatec.traceback.ads;

final class ClassProvider {

    private ClassProvider() {
    }

    // the class this stands for is named only in the hidden string table, so there is none to give:
    // null is what resolveClass already means as "no such class"
    static Class provide() {
        return null;
    }
}
