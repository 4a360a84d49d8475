package com.talletia.cloudservice.yige.view.contract;

/**
 * The first screen: toggle() swaps the splash for the intro with login and register,
 * openNextPage opens the main screen, after a short wait when delayed.
 */
public interface ToggleView {
    void toggle();

    void openNextPage(boolean delayed);
}
