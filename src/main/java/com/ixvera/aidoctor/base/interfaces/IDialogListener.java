/*
 * Two-button dialog callback, with one method each for the left and right buttons.
 */
package com.ixvera.aidoctor.base.interfaces;

public interface IDialogListener {
    void rightClick();

    void leftClick();
}
