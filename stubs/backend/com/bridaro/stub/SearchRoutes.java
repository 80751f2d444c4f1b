// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

/** Endpoints of search by date, keyword and speaker: search/customize, keyword, search?action=spteamspeaker. */
final class SearchRoutes implements Routes {

    @Override
    public void register(Backend b) {
    }
}
