package app.scroll;

/** The state handed to ScrollListener; it has no members. */
public interface ScrollState {
}
