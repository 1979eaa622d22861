package net.duohuo.stub;

/** Endpoints of the video jobs. */
class VideoEndpoints {

    static void register(StubServer s) {
    }
}
