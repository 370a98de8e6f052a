/*
 * Appends into arrays whose filled length the caller tracks separately. The caller passes that
 * count, must keep the returned array because growth replaces it, and increments the count itself.
 * For example, size 20 on a full array of length 20 copies into a new array of length 40.
 */
package android.support.v7.content.res;

import java.lang.reflect.Array;

/**
 * Array helpers: each append(...) stores value at index size and returns the array, grown to twice
 * the size (at least 8) when it is full.
 */
final class GrowingArrayUtils {
    static int[] append(int[] array, int size, int value) {
        if (size >= array.length) {
            int[] grown = new int[Math.max(8, size * 2)];
            System.arraycopy(array, 0, grown, 0, size);
            array = grown;
        }
        array[size] = value;
        return array;
    }

    /** The grown array keeps the component type of the given one. */
    @SuppressWarnings("unchecked")
    static <T> T[] append(T[] array, int size, T value) {
        if (size >= array.length) {
            T[] grown = (T[]) Array.newInstance(array.getClass().getComponentType(), Math.max(8, size * 2));
            System.arraycopy(array, 0, grown, 0, size);
            array = grown;
        }
        array[size] = value;
        return array;
    }
}
