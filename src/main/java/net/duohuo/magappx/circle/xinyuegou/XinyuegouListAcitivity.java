package net.duohuo.magappx.circle.xinyuegou;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "xygBusinessCircle" link; its page is not part of this build.
 */
public class XinyuegouListAcitivity extends MagBaseActivity {
}
