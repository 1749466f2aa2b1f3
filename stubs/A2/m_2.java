// Stand-in: the immersive library's OppoPhoneRom under its shrunk name A2.m_2: that ROM is not this host, so never available.
package A2;

public final class m_2 extends c_2 {
    @Override
    public boolean isAvailable() {
        return false;
    }
}
