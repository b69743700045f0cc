package unnamed;

import java.util.Collection;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's Intrinsics (areEqual, throwUninitializedPropertyAccessException), CollectionsKt.throwIndexOverflow, listOf(array) and buildList, under the name the copied code uses. */
public final class ListUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static MutableItems builder() {
        return new MutableItems();
    }

    public static MutableItems build(MutableItems items) {
        return items;
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static Object mapValue(Object value) {
        return value;
    }

    public static List wrapText(String text) {
        return CollectionsKt.listOf(text);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
