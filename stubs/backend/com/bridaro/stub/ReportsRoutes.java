// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

/** Endpoints of the reports (issue: reports part 1): search?action=englishwise, hindiwise, audience, focus. */
final class ReportsRoutes implements Routes {

    @Override
    public void register(Backend b) {
    }
}
