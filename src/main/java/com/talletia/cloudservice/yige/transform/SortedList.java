/*
 * Wraps the caller's list without copying it and inserts each added item by scanning backwards
 * from the end. get, size and remove go straight to the wrapped list.
 */
package com.talletia.cloudservice.yige.transform;

import java.util.AbstractList;
import java.util.Comparator;
import java.util.List;

/**
 * A list kept in comparator order: add puts each item after the last item that compares below
 * it, so items the comparator does not tell apart keep the order they were added in.
 */
public class SortedList<E> extends AbstractList<E> {
    private final List<E> items;
    private final Comparator<? super E> comparator;

    public SortedList(List<E> items, Comparator<? super E> comparator) {
        this.items = items;
        this.comparator = comparator;
    }

    @Override
    public boolean add(E item) {
        int i = items.size() - 1;
        // The scan walks back past every item that compares greater or equal. With keys [1, 3, 3,
        // 5], adding 3 stops at index 0 and inserts at 1, ahead of both existing 3s. On an empty
        // list the item goes in at 0.
        while (i >= 0 && comparator.compare(items.get(i), item) >= 0) {
            i--;
        }
        items.add(i + 1, item);
        // modCount is bumped so AbstractList's iterators fail fast after an add or remove.
        modCount++;
        return true;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
