// Stand-in: the immersive library's VivoPhoneRom under its shrunk name A2.q_2: that ROM is not this host, so never available.
package A2;

public final class q_2 extends c_2 {
    @Override
    public boolean isAvailable() {
        return false;
    }
}
