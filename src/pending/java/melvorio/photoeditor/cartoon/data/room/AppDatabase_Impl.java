/*
 * Concrete database behind AppDatabase. It supplies the invalidation tracker and the open helper,
 * reports no auto-migrations and no auto-migration specs, and maps AppDao to its type converters.
 * getDao creates one AppDao_Impl on first use and returns that same object afterwards.
 */
package melvorio.photoeditor.cartoon.data.room;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppDao;
import unnamed.AppDao_Impl;
import unnamed.OpenHelper;
import unnamed.OpenHelperImpl;
import unnamed.StringDecoder;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int version = 0;

    public volatile AppDao_Impl dao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker gets no shadow-table or view-table entries.
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, StringDecoder.c("", ""));
    }

    @Override
    public final OpenHelper createOpenHelper() {
        return new OpenHelperImpl(this, StringDecoder.c("", ""),
                StringDecoder.c("", ""));
    }

    /**
     * No auto-migrations are defined, and the map argument is not read.
     */
    @Override
    public final List getAutoMigrations(LinkedHashMap map) {
        ArrayList<Object> migrations = new ArrayList<>();
        return migrations;
    }

    @Override
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        HashSet specs = new HashSet<>();
        return specs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap converters = new HashMap<>();
        // AppDao is registered with an empty list, meaning it needs no type converters.
        converters.put(AppDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final AppDao getDao() {
        // Double-checked lazy creation: the volatile read returns an existing DAO without locking,
        // and the check is repeated under the lock so that concurrent first calls create only one
        // AppDao_Impl.
        if (this.dao != null) return this.dao;
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new AppDao_Impl(this);
            }

            return this.dao;
        }
    }
}
