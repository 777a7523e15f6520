package app.players;

/**
 * Marker the fragment component implements; Player3Fragment casts its component to it in onAttach.
 */
public interface Player3Injector {
}
