// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

/** Endpoints of reading and announcements: material, materialsubcategory, announcement, notification. */
final class ReadingRoutes implements Routes {

    @Override
    public void register(Backend b) {
    }
}
