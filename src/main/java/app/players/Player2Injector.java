package app.players;

/**
 * Marker the fragment component implements; Player2Fragment casts its component to it in onAttach.
 */
public interface Player2Injector {
}
