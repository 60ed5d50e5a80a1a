/*
 * Compares two PhotoFilterItem objects by their sortOrder values through Compare.compareValues;
 * HomeTemplatesBeans sorts home templates with it.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import java.util.Comparator;

import unnamed.Compare;
import unnamed.PhotoFilterItem;

public final class ByOrder<T> implements Comparator {
        @Override
        public final int compare(Object t, Object t2) {
            return Compare.compareValues(((PhotoFilterItem) t).sortOrder, ((PhotoFilterItem) t2).sortOrder);
        }
    }
