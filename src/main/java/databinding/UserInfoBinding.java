/*
 * Looks up the four account text views once, at construction, in an inflated layout; a field is
 * null if the layout lacks that id.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.mbm_soft.reviptv.R;

public class UserInfoBinding {

    public final TextView nameText, expirationText, statusText, versionText;

    public UserInfoBinding(View root) {
        nameText = root.findViewById(R.id.name_text);
        expirationText = root.findViewById(R.id.expiration_text);
        statusText = root.findViewById(R.id.status_text);
        versionText = root.findViewById(R.id.version_text);
    }
}
