/*
 * Room database base class that hands out a PlayerDao through getDao or dao. It also holds a
 * shared instance slot and defines four g_2 migration objects and a callback.
 */
package com.quabetec.misator.data;

import app.player.db.PlayerDao;

import app.profileinstaller.ProfileInstallerCallback;

import l2.g_2;

import androidx.room.RoomDatabase;

public abstract class PlayerBaza extends RoomDatabase {
    public abstract PlayerDao getDao();

    /** Another name for getDao(), used by the seeding code. */
    public final PlayerDao dao() {
        return getDao();
    }

    /**
     * Volatile, so a value written by one thread is seen by others; nothing here assigns it.
     */
    public static volatile PlayerBaza instance;

    public static final g_2 MIGRATION_1_2 = new g_2(1, 2, 7);

    public static final g_2 MIGRATION_2_3 = new g_2(2, 3, 8);

    public static final g_2 MIGRATION_3_4 = new g_2(3, 4, 9);

    public static final g_2 MIGRATION_4_5 = new g_2(4, 5, 10);

    public static final ProfileInstallerCallback  ALL_MIGRATIONS = new ProfileInstallerCallback(28);
}
