// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

/** Endpoints of library, profile and contact: myaudio, mypdf, delete..., myprofile, editprofile, contactus, whatsapp. */
final class LibraryRoutes implements Routes {

    @Override
    public void register(Backend b) {
    }
}
