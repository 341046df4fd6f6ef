#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs Maven copied, then builds the resource table with
Debian's aapt v1 and generates the R classes, pinning the ids of the committed R classes.
Usage: resources.py <build dir>"""
import os, re, shutil, subprocess, sys, zipfile

B = os.path.abspath(sys.argv[1])
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FW = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.environ.get('APP_MANIFEST') or os.path.join(ROOT, 'src/main/AndroidManifest.xml')
OWN_RES = [os.path.join(ROOT, d) for d in ('src/main/res', 'stubs/res') if os.path.isdir(os.path.join(ROOT, d))]
# R classes committed under src/main/java: aapt's copies are dropped, their ids pinned.
COMMITTED = {'cn.dalnevan.app': 'cn/dalnevan/app/R.java', 'androidx.recyclerview': 'androidx/recyclerview/R.java',
             'androidx.lifecycle.runtime': 'androidx/lifecycle/runtime/R.java'}
OWN_PACKAGES = ['com.ixnedor.mylibrary', 'com.tencent.qcloud.tuicore', 'com.tencent.qcloud.tuikit.timcommon',
                'com.tencent.qcloud.tuikit.tuichat', 'com.tencent.qcloud.tuikit.tuicontact']
# Framework attrs newer than the API 29 framework-res.apk that library resources use.
NEW_FW_ATTRS = {'lStar': ('0x0101064e', 'float'), 'dataExtractionRules': ('0x0101063e', 'reference')}


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('%s\n%s%s' % (' '.join(cmd[:3]), r.stdout, r.stderr))
    return r.stdout


def unpack(src_dir, classes_dir):
    """Unzips each AAR once; its jars go into classes_dir. Returns [(package, res dir)]."""
    libs = []
    for f in sorted(os.listdir(src_dir)) if os.path.isdir(src_dir) else []:
        dest = os.path.join(B, 'aar', f[:-4])
        if not os.path.isdir(dest):
            zipfile.ZipFile(os.path.join(src_dir, f)).extractall(dest)
            if os.path.isdir(os.path.join(dest, 'res')):
                sanitize(os.path.join(dest, 'res'))
        marker = os.path.join(classes_dir, '.aar-' + f)
        if not os.path.exists(marker):
            jars = [os.path.join(dest, 'classes.jar')] + [os.path.join(dest, 'libs', j) for j in
                                                          os.listdir(os.path.join(dest, 'libs'))] \
                if os.path.isdir(os.path.join(dest, 'libs')) else [os.path.join(dest, 'classes.jar')]
            for j in jars:
                if os.path.exists(j):
                    zipfile.ZipFile(j).extractall(classes_dir)
            os.makedirs(classes_dir, exist_ok=True)
            open(marker, 'w').close()
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml')).read()).group(1)
        rtxt = os.path.join(dest, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            libs.append((pkg, os.path.join(dest, 'res')))
    return libs


def sanitize(res):
    """aapt v1 reads neither <id name=…/> nor format= on android: attrs inside declare-styleable, and
    wants every @id/ a layout names declared before use."""
    ids = set()
    for d, _, files in os.walk(res):
        for f in files:
            if not os.path.basename(d).startswith('values') and f.endswith('.xml'):
                ids |= set(re.findall(r'"@\+?id/([\w.]+)"', open(os.path.join(d, f), encoding='utf-8').read()))
            if not (os.path.basename(d).startswith('values') and f.endswith('.xml')):
                continue
            p = os.path.join(d, f)
            s = open(p, encoding='utf-8').read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)
    if ids:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        open(os.path.join(res, 'values', 'layout_ids.xml'), 'w').write(
            '<resources>%s</resources>' % ''.join('<item type="id" name="%s"/>' % i for i in sorted(ids)))


def extra_framework():
    """A tiny 'android' package holding the newer framework attrs, given to aapt as a second -I."""
    d = os.path.join(B, 'aapt', 'android-extra-%d' % len(NEW_FW_ATTRS))
    apk = d + '.apk'
    if os.path.exists(apk):
        return apk
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
    open(os.path.join(d, 'res', 'values', 'attrs.xml'), 'w').write('<resources>%s%s</resources>' % (
        ''.join('<attr name="%s" format="%s"/>' % (n, f) for n, (i, f) in NEW_FW_ATTRS.items()),
        ''.join('<public type="attr" name="%s" id="%s"/>' % (n, i) for n, (i, f) in NEW_FW_ATTRS.items())))
    run('aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'), '-S', os.path.join(d, 'res'),
        '-I', FW, '-F', apk)
    return apk


def committed_ids():
    """{(type, field): id} from the committed R.java files (both field = value and static-block forms)."""
    ids = {}
    for path in COMMITTED.values():
        typ = None
        for line in open(os.path.join(ROOT, 'src/main/java', path)):
            m = re.search(r'static final class (\w+)', line)
            if m:
                typ = m.group(1)
                continue
            m = re.search(r'(?:public static int )?(\w+) = (\d+);', line)
            if m and typ not in ('attr', 'styleable'):
                ids[(typ, m.group(1))] = int(m.group(2))
    return ids


def dump(apk):
    names = {}
    for m in re.finditer(r'resource (0x[0-9a-f]{8}) [\w.]+:(\w+)/([^:\s]+):', run('aapt', 'dump', 'resources', apk)):
        names[(m.group(2), m.group(3))] = int(m.group(1), 16)
    return names


def main():
    libs = unpack(os.path.join(B, 'aar-files'), os.path.join(B, 'classes'))
    # AARs only the tests use (androidx.test) go to test-classes.
    test_dir = os.path.join(B, 'aar-test-files')
    if os.path.isdir(test_dir):
        main_files = set(os.listdir(os.path.join(B, 'aar-files')))
        only = os.path.join(B, 'aar-test-only')
        os.makedirs(only, exist_ok=True)
        for f in os.listdir(test_dir):
            if f not in main_files and not os.path.exists(os.path.join(only, f)):
                shutil.copy(os.path.join(test_dir, f), only)
        unpack(only, os.path.join(B, 'test-classes'))
    fw = ['-I', FW, '-I', extra_framework()]
    res = []
    for r in OWN_RES + [r for _, r in libs if os.path.isdir(r)]:
        res += ['-S', r]
    base = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST] + fw
    os.makedirs(os.path.join(B, 'aapt'), exist_ok=True)
    os.makedirs(os.path.join(B, 'assets'), exist_ok=True)
    run(*base, *res, '-F', os.path.join(B, 'aapt', 'pass1.ap_'))
    have = dump(os.path.join(B, 'aapt', 'pass1.ap_'))
    by_field = {(t, n.replace('.', '_')): n for t, n in have}
    pins, decl, missing = [], [], []
    want = committed_ids()
    for (t, f), i in sorted(want.items()):
        n = by_field.get((t, f))
        if n is None and t == 'id':
            n = f
        if n is None:
            if not f.startswith('agc_') and f != 'system_default_channel':
                missing.append('%s/%s' % (t, f))
            continue
        if t == 'id':
            decl.append('<item type="id" name="%s"/>' % n)
        pins.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, n, i))
    if missing:
        print('resources.py: no resource for committed R entries: ' + ', '.join(missing))
    pin_res = os.path.join(B, 'aapt', 'pins')
    os.makedirs(os.path.join(pin_res, 'values'), exist_ok=True)
    open(os.path.join(pin_res, 'values', 'public.xml'), 'w').write(
        '<resources>\n%s\n%s\n</resources>\n' % ('\n'.join(decl), '\n'.join(pins)))
    gen = os.path.join(B, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    pkgs = sorted({p for p, _ in libs} | set(OWN_PACKAGES))
    run(*base, '-S', pin_res, *res, '-m', '-J', gen, '--extra-packages', ':'.join(pkgs),
        '-F', os.path.join(B, 'resources.ap_'))
    for path in COMMITTED.values():
        p = os.path.join(gen, path)
        if os.path.exists(p):
            os.remove(p)
    got = dump(os.path.join(B, 'resources.ap_'))
    wrong = [(t, f) for (t, f), i in want.items() if (t, by_field.get((t, f), f)) in got
             and got[(t, by_field.get((t, f), f))] != i]
    if wrong:
        sys.exit('resources.py: pinned ids not kept: %s' % wrong)


main()
