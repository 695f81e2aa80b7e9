// Stand-in for Android-PickerView 4.x (not served by any registry): the wheel-turn callback.
package com.bigkoo.pickerview.listener;

/**
 * Told the index of each wheel whenever a wheel turns.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
