/*
 * A text view used as a tab whose text color follows its own selected flag. setText colors the
 * text with textSelectedColor when selected and textEmptyColor otherwise. setSelected stores the
 * flag and then sets the current text again so the color is refreshed. A color changed after that
 * shows only on the next setText or setSelected.
 */
package com.cysarix.common.adressselectorlib;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public class AddressSelector$Tab extends AppCompatTextView {

        protected AddressSelector$Tab(Context context) {
            super(context);
        }

        public int index;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public boolean selected;

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
            setText(getText());
        }

        public int textEmptyColor;
        public int textSelectedColor;

        @Override
        public void setText(CharSequence text, BufferType type) {
            setTextColor(selected ? textSelectedColor : textEmptyColor);
            super.setText(text, type);
        }

        public void setTextEmptyColor(int textEmptyColor) {
            this.textEmptyColor = textEmptyColor;
        }

        public void setTextSelectedColor(int textSelectedColor) {
            this.textSelectedColor = textSelectedColor;
        }
    }
