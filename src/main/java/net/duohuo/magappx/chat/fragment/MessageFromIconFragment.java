package net.duohuo.magappx.chat.fragment;

import android.support.v4.app.Fragment;

/**
 * Routing target of the "message" link; its page is not part of this build.
 */
public class MessageFromIconFragment extends Fragment {
}
