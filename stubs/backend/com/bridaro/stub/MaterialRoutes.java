// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

/** Endpoints of the reports part 2: search?action=powerfull, murliwise, searchrecommended. */
final class MaterialRoutes implements Routes {

    @Override
    public void register(Backend b) {
    }
}
