/*
 * Mutable box holding one text Layout.Alignment; the field is package-visible and reassignable.
 */
package unnamed;

import android.text.Layout;

class AlignmentHolder {
    Layout.Alignment alignment;

    AlignmentHolder(Layout.Alignment align) {
        this.alignment = align;
    }
}
