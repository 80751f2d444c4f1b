// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

/** Endpoints of talks and classes: audio/..., hindiclassesforbks, englishclassesforbks, menusubcategory, otherclasses. */
final class TalksRoutes implements Routes {

    @Override
    public void register(Backend b) {
    }
}
