package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "mysticalPerson" link; its page is not part of this build.
 */
public class MysticalPersonActivity extends MagBaseActivity {
}
