package com.quabetec.misator.data;

import app.player.db.PlayerDao;

import app.player.db.PlayerDbCallback;

import b9.j_2;

import c9.r_2;

import factory.LazyDaoFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import q1.d0_2;

import q9.q_2;

public final class PlayerBaza_Impl extends PlayerBaza {
  public final j_2 _playerDao;

  public PlayerBaza_Impl() {
    // The DAO holder is built from a factory bound to this database.
    LazyDaoFactory daoFactory = new LazyDaoFactory(5, this);
    _playerDao = new j_2(daoFactory);
  }

  @Override
  public final d0_2 f() {
    return new PlayerDbCallback(this);
  }

  @Override
  public final q1.j_2 e() {
    LinkedHashMap _viewTables = new LinkedHashMap<>();
    LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
    // Tracks the two named tables; the view and shadow table maps are empty.
    return new q1.j_2(this, _viewTables, _shadowTablesMap, "player_table","broj_playera_table");
  }

  @Override
  public final LinkedHashMap m() {
    LinkedHashMap _linkedHashMap = new LinkedHashMap<>();
    // Registers PlayerDao with r_2.t; LinkedHashMap keeps insertion order.
    _linkedHashMap.put(q_2.a(PlayerDao.class), r_2.t);
    return _linkedHashMap;
  }

  @Override
  public final Set l() {
    final Set _autoMigrationSpecsSet = new LinkedHashSet<>();
    // No auto-migration specs; each call returns a new empty set.
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List d(final LinkedHashMap daoMap) {
    // No auto-migrations, and daoMap is not read.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final PlayerDao getDao() {
    // Returns whatever _playerDao holds; the cast throws unless it is a PlayerDao.
    return (PlayerDao) this._playerDao.getValue();
  }
}
