// Stand-in: the immersive library's OppoPbemPhoneRom under its shrunk name A2.k_2: that ROM is not this host, so never available.
package A2;

public final class k_2 extends c_2 {
    @Override
    public boolean isAvailable() {
        return false;
    }
}
