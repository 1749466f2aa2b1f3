#!/usr/bin/env python3
"""Build step before compiling (run by Maven in generate-sources).

1. Copies src/main/java to target/src, less the files on the pom's build.exclude list.
2. Unpacks every AAR dependency: its classes go to target/classes (test-only AARs to target/test-classes).
3. Links all resources (the app's and every AAR's) with Debian's aapt 1 in one run, making R for cat.music.ut and each
   library package, and target/resources.ap_ for Robolectric.
Usage: prepare.py BASEDIR FRAMEWORK_RES_APK ANDROID_ALL_JAR [EXCLUDES]
"""
import os, re, shutil, subprocess, sys, zipfile

base, framework, android_all = sys.argv[1:4]
excludes = {e.strip() for e in (sys.argv[4] if len(sys.argv) > 4 else '').split(',') if e.strip()}
target = os.path.join(base, 'target')
aar_dir = os.path.join(target, 'aars')


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.exit('%s\n%s%s' % (' '.join(cmd[:3]), r.stdout[-4000:], r.stderr[-8000:]))
    return r.stdout


def copy_sources():
    src, dst = os.path.join(base, 'src/main/java'), os.path.join(target, 'src')
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel not in excludes:
                os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(root, f), os.path.join(dst, rel))


def unpack_jar(jar, out):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or (n.startswith('META-INF/') and not n.endswith('.kotlin_module')):
                continue
            z.extract(n, out)


def fix_res(src, dst):
    """aapt 1 reads older resource syntax: rewrite what newer AARs write."""
    for root, _, files in os.walk(src):
        for f in files:
            path = os.path.join(root, f)
            out = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy2(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            if os.path.basename(root).startswith('values'):
                text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr((?:\s+\w+="[^"]*")*?)\s+format="[^"]*"((?:\s+\w+="[^"]*")*?)\s+name="android:',
                              r'<attr\1\2 name="android:', text)
                text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(out, 'w', encoding='utf-8').write(text)


def unpack_aars(listing, classes_out, skip=()):
    found = []
    if not os.path.exists(listing):
        return found
    for aar in [p for p in open(listing).read().strip().split(os.pathsep) if p]:
        name = os.path.basename(aar)[:-4]
        if name in skip:
            continue
        out = os.path.join(aar_dir, name)
        raw = os.path.join(out, 'raw')
        if not os.path.exists(os.path.join(out, '.done')):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(raw)
            if os.path.isdir(os.path.join(raw, 'res')):
                fix_res(os.path.join(raw, 'res'), os.path.join(out, 'res'))
            open(os.path.join(out, '.done'), 'w').close()
        libs = os.path.join(raw, 'libs')
        jars = [os.path.join(raw, 'classes.jar')]
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                unpack_jar(jar, classes_out)
        found.append(out)
    return found


def framework_stub():
    """Declares the public framework resources that API 29's framework-res lacks, with their real ids."""
    apk = os.path.join(target, 'fwstub', 'stub.apk')
    if os.path.exists(apk):
        return apk
    known = set()
    for line in run(['aapt', 'dump', 'resources', framework]).splitlines():
        m = re.match(r'\s*spec resource 0x[0-9a-f]+ android:(\w+)/(\S+):', line)
        if m:
            known.add((m.group(1), m.group(2).replace('.', '_')))
    with zipfile.ZipFile(android_all) as z:
        classes = [n[:-6].replace('/', '.') for n in z.namelist() if re.match(r'android/R\$\w+\.class$', n)]
    values = {'attr': '<attr name="%s"/>', 'color': '<color name="%s">#ff000000</color>',
              'dimen': '<dimen name="%s">0dp</dimen>', 'string': '<string name="%s">x</string>',
              'integer': '<integer name="%s">0</integer>', 'bool': '<bool name="%s">false</bool>',
              'drawable': '<drawable name="%s">#00000000</drawable>', 'id': '<item type="id" name="%s"/>',
              'style': '<style name="%s"/>'}
    decls, pubs = [], []
    out = run(['javap', '-constants', '-cp', android_all] + classes)
    kind = None
    for line in out.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
        if m and kind in values and (kind, m.group(1)) not in known:
            name = m.group(1).replace('_', '.') if kind == 'style' else m.group(1)
            decls.append(values[kind] % name)
            pubs.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(m.group(2)) & 0xffffffff))
    stub = os.path.join(target, 'fwstub')
    os.makedirs(os.path.join(stub, 'res', 'values'), exist_ok=True)
    open(os.path.join(stub, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(stub, 'res', 'values', 'values.xml'), 'w').write(
        '<resources>\n' + '\n'.join(decls) + '\n' + '\n'.join(pubs) + '\n</resources>\n')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(stub, 'AndroidManifest.xml'), '-S',
         os.path.join(stub, 'res'), '-F', apk])
    return apk


def link(aars):
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages, res = [], []
    for out in aars:
        manifest = os.path.join(out, 'raw', 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
        if os.path.isdir(os.path.join(out, 'res')):
            res += ['-S', os.path.join(out, 'res')]
    app_res = os.path.join(base, 'src/main/res')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-I', framework, '-I', framework_stub()]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    cmd += res + ['--extra-packages', ':'.join(packages), '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
    run(cmd)
    conf = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    open(os.path.join(conf, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=cat.music.ut\n' % (
            os.path.join(base, 'src/main/AndroidManifest.xml'), os.path.join(target, 'resources.ap_')))


copy_sources()
main_aars = unpack_aars(os.path.join(target, 'aars.txt'), os.path.join(target, 'classes'))
unpack_aars(os.path.join(target, 'test-aars.txt'), os.path.join(target, 'test-classes'),
            {os.path.basename(a) for a in main_aars})
link(main_aars)
