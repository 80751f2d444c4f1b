// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

/** Endpoints of video, gallery, blog, blog-details, comment. */
final class MediaRoutes implements Routes {

    @Override
    public void register(Backend b) {
    }
}
