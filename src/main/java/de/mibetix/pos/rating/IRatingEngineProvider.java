package de.mibetix.pos.rating;

/**
 * Implemented by the server's responder: hands out the server's one rating engine, or null when
 * there is none.
 */
public interface IRatingEngineProvider {

    PosRatingEngine getRatingEngine();
}
