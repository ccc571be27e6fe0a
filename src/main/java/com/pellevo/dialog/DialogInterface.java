/*
 * Confirm and cancel callbacks for dialogs, each receiving an untyped Object.
 */
package com.pellevo.dialog;

public interface DialogInterface {
    void onConfirm(Object obj);

    void onCancel(Object obj);
}
