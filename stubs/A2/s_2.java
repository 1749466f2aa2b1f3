// Stand-in: the immersive library's XiaoMiPhoneRom under its shrunk name A2.s_2: that ROM is not this host, so never available.
package A2;

public final class s_2 extends c_2 {
    @Override
    public boolean isAvailable() {
        return false;
    }
}
