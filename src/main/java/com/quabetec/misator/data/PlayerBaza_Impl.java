/*
 * Room implementation of PlayerBaza covering player_table and broj_playera_table. The dao comes
 * through j_2 wrapped around a LazyDaoFactory, and opening is handed to PlayerDbCallback. It
 * declares no type converters beyond an empty list for PlayerDao, no auto-migration specs and no
 * auto-migrations.
 */
package com.quabetec.misator.data;

import app.player.db.PlayerDao;

import app.player.db.PlayerDbCallback;

import b9.j_2;

import androidx.room.InvalidationTracker;

import factory.LazyDaoFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Collections;
import java.util.Map;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.internal.Reflection;

public final class PlayerBaza_Impl extends PlayerBaza {
  public final j_2 _playerDao;

  public PlayerBaza_Impl() {
    LazyDaoFactory daoFactory = new LazyDaoFactory(5, this);
    // Set in the constructor, so it is in place before any getDao call reads it.
    _playerDao = new j_2(daoFactory);
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new PlayerDbCallback(this);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    LinkedHashMap _viewTables = new LinkedHashMap<>();
    LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
    // Tracks the same two tables that clearAllTables empties; no views or shadow tables are
    // registered, so both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "player_table","broj_playera_table");
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    LinkedHashMap _linkedHashMap = new LinkedHashMap<>();
    // Registers PlayerDao with no required type converters; LinkedHashMap keeps insertion order.
    _linkedHashMap.put(Reflection.getOrCreateKotlinClass(PlayerDao.class), Collections.emptyList());
    return _linkedHashMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    final Set _autoMigrationSpecsSet = new LinkedHashSet<>();
    // The set stays empty because this database needs no auto-migration specs;
    // createAutoMigrations likewise returns an empty list.
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List createAutoMigrations(final Map daoMap) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final PlayerDao getDao() {
    // Each call goes through _playerDao.getValue(), and the cast throws if that value is not a
    // PlayerDao.
    return (PlayerDao) this._playerDao.getValue();
  }

  @Override
  public final void clearAllTables() {
    // These table names must stay in step with the tracker's list in createInvalidationTracker.
    super.performClear(false, "player_table", "broj_playera_table");
  }

  // PlayerDbCallback lives in another package, so it reaches the protected tracker set-up through here.
  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }
}
