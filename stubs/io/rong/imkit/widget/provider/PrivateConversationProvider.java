// Stand-in for the Rong Cloud IM SDK's private-chat list row (io.rong.imkit.widget.provider.
// PrivateConversationProvider), written from the app's calls: makes the row's view.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PrivateConversationProvider {
    public View newView(Context context, ViewGroup group) {
        TextView row = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        return row;
    }
}
