package app.players;

/**
 * Marker the fragment component implements; PlayerFiveFragment casts its component to it in onAttach.
 */
public interface PlayerFiveFragmentInjector {
}
