/*
 * Holds one bar entry's title, accessibility description, icon, drawing bounds and alpha, with
 * value-based equality over all five fields. equals and hashCode read the same fields, so items
 * that compare equal hash alike. Because title, rect and alpha are mutable, changing them after an
 * item is stored in a hash-based collection changes its hash.
 */
package bottombar;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import util.NullChecks;

public final class BottomBarItem {
    public String title;
    public final String contentDescription;
    public final Drawable icon;
    public RectF rect;
    public int alpha;

    public BottomBarItem(String title, String contentDescription, Drawable icon) {
        // rect starts as an empty RectF so it is non-null until replaced, and alpha starts at 0.
        this.rect = new RectF();
        this.title = title;
        this.contentDescription = contentDescription;
        this.icon = icon;
        this.alpha = 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BottomBarItem(title=");
        builder.append(this.title);
        builder.append(", contentDescription=");
        builder.append(this.contentDescription);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", rect=");
        builder.append(this.rect);
        builder.append(", alpha=");
        builder.append(this.alpha);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The labelled block lets a full field match break out to the shared return true,
            // while a mismatch, null or non-BottomBarItem argument falls through to return false.
            matches: {
                if (other instanceof BottomBarItem) {
                    BottomBarItem item = (BottomBarItem)other;
                    if (NullChecks.equal(this.title, item.title) && NullChecks.equal(this.contentDescription, item.contentDescription) && NullChecks.equal(this.icon, item.icon) && NullChecks.equal(this.rect, item.rect) && this.alpha == item.alpha) {
                        break matches;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash, or 0 for null, is folded in as (result + hash) * 31, then alpha is
        // added last; for example, all fields null with alpha 5 gives 5.
        int fieldHash = 0;
        int result;
        if (this.title != null) {
            result = this.title.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        if (this.contentDescription != null) {
            fieldHash = this.contentDescription.hashCode();
        }

        result = (result + fieldHash) * 31;
        fieldHash = this.icon != null ? this.icon.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.rect != null ? this.rect.hashCode() : 0;
        return (result + fieldHash) * 31 + this.alpha;
    }
}
