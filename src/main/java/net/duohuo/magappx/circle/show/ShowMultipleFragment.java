package net.duohuo.magappx.circle.show;

import android.support.v4.app.Fragment;

/**
 * Routing target of the "showMultiplelist" link; its page is not part of this build.
 */
public class ShowMultipleFragment extends Fragment {
}
