/*
 * Adds to m_2 a getter for an androidx OnBackPressedDispatcher.
 */
package f.a;

import androidx.activity.OnBackPressedDispatcher;

import f.q.m_2;

public interface g_2 extends m_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
