package app.players;

/**
 * Marker the fragment component implements; Player1Fragment casts its component to it in onAttach.
 */
public interface Player1Injector {
}
