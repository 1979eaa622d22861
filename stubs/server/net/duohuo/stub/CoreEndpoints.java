package net.duohuo.stub;

/** Endpoints of the core jobs. */
class CoreEndpoints {

    static void register(StubServer s) {
    }
}
