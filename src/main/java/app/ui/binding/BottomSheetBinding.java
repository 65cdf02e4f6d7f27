/*
 * Binds the bottom_sheet layout. inflate builds the view tree with no parent and checks the four
 * TextViews in the order date, name, path, size, returning a binding only when all four are found.
 * Otherwise it records the id of the first missing view and throws a NullPointerException naming
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import tvremote.forroku.smart.tvremotecontrol.R;

/**
 * Binding para el layout bottom_sheet.xml que muestra fecha, nombre,
 * ruta y tamaño.
 */
public final class BottomSheetBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final TextView tvDate;
    public final TextView tvName;
    public final TextView tvPath;
    public final TextView tvSize;

    public BottomSheetBinding(LinearLayout root,
                              TextView tvDate,
                              TextView tvName,
                              TextView tvPath,
                              TextView tvSize) {
        this.root = root;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPath = tvPath;
        this.tvSize = tvSize;
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.bottom_sheet, null, false);
        // Holds the id of the first missing view. Each else branch sets it, and the success path
        // returns before it is ever read.
        int id;
        TextView tvDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvDate);
        if (tvDate != null) {
            TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvName);
            if (tvName != null) {
                TextView tvPath = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvPath);
                if (tvPath != null) {
                    TextView tvSize = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvSize);
                    if (tvSize != null) {
                        // Casting root to LinearLayout throws ClassCastException if the layout's
                        // root is another type.
                        return new BottomSheetBinding((LinearLayout) root, tvDate, tvName, tvPath, tvSize);
                    }
                    id = R.id.tvSize;
                } else {
                    id = R.id.tvPath;
                }
            } else {
                id = R.id.tvName;
            }
        } else {
            id = R.id.tvDate;
        }
        // getResourceName returns the full package:type/entry name. So if tvDate is present but
        // tvName is absent, the message ends with the tvName entry, and the later views are never
        // checked.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
