// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

/**
 * One area's endpoints. Each area writes one class that registers its paths with
 * {@link Backend#get} and {@link Backend#post}, and adds one line for it to Backend.AREAS.
 */
public interface Routes {
    void register(Backend b);
}
