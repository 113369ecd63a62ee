#!/usr/bin/env python3
"""Maven generate-sources step (see pom.xml): usage aar.py JAVA_HOME.
Unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test} (classes.jar and libs/*.jar into
target/classes, test-only ones into target/test-classes), rewrites their res for Debian's aapt (v1, API-29
framework), runs aapt for resources.ap_ and the R classes (compiled into target/classes; redone only when an input
changed), and writes Robolectric's com/android/tools/test_config.properties."""
import glob, hashlib, io, os, re, shutil, subprocess, sys, zipfile

T = os.path.abspath('target')
X = T + '/aar/x'
PKG = 'com.valderix.threeinonetv'
APP_RES, MANIFEST = 'src/main/res', os.path.abspath('src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_classes(aars, dest):
    """classes.jar and libs/*.jar of each AAR into dest, once per AAR file name."""
    stamp = dest + '/.aars'
    done = set(open(stamp).read().split()) if os.path.exists(stamp) else set()
    for a in aars:
        name = os.path.basename(a)
        if name in done:
            continue
        with zipfile.ZipFile(a) as z:
            for j in z.namelist():
                if j == 'classes.jar' or re.fullmatch(r'libs/[^/]+\.jar', j):
                    zipfile.ZipFile(io.BytesIO(z.read(j))).extractall(dest)
        done.add(name)
    os.makedirs(dest, exist_ok=True)
    open(stamp, 'w').write('\n'.join(sorted(done)))


def rewrite_res(src, dst):
    """Copies a library's res, changed so that aapt v1 with the API-29 framework takes it."""
    macros = {}
    for f in glob.glob(src + '/values*/*.xml'):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    inline = lambda s: re.sub(r'@macro/([\w.]+)', lambda m: inline(macros[m.group(1)]), s)
    for d in os.listdir(src):
        if any(int(v) >= 30 for v in re.findall(r'-v(\d+)', d)):
            continue  # API 30+ only: its attributes are unknown to the API-29 framework
        os.makedirs(f'{dst}/{d}')
        for n in os.listdir(f'{src}/{d}'):
            f = f'{src}/{d}/{n}'
            if not n.endswith('.xml'):
                shutil.copy(f, f'{dst}/{d}/{n}')
                continue
            s = inline(open(f, encoding='utf-8').read())
            if d.startswith('values'):
                s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<attr (format="[^"]*" )?(name="android:[^"]+")( format="[^"]*")?', r'<attr \2', s)
                s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
                s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
            else:
                s = re.sub(r'="@id/', '="@+id/', s)
            open(f'{dst}/{d}/{n}', 'w', encoding='utf-8').write(s)


def prepare(a):
    """Unzips an AAR into target/aar/x/NAME (once), with its res rewritten into res2; returns that folder."""
    d = f'{X}/{os.path.basename(a)[:-4]}'
    if not os.path.isdir(d + '/res2'):
        shutil.rmtree(d, ignore_errors=True)
        zipfile.ZipFile(a).extractall(d)
        os.makedirs(d + '/res2')
        if os.path.isdir(d + '/res'):
            rewrite_res(d + '/res', d + '/res2')
    return d


def resources(aars):
    libs = [prepare(a) for a in aars]
    # one local definition for the android:lStar entries of the styleables (see rewrite_res)
    os.makedirs(X + '/lstar/values', exist_ok=True)
    open(X + '/lstar/values/attrs.xml', 'w').write(
        '<resources><attr name="android_lStar" format="float"/></resources>')
    first = lambda d: (0 if '/material-' in d else 1 if '/appcompat-' in d else 2, d)
    res = [APP_RES] + [d + '/res2' for d in sorted(libs, key=first) if os.listdir(d + '/res2')] + [X + '/lstar']
    pkgs = sorted({re.search(r'package="([^"]+)"', open(d + '/AndroidManifest.xml').read()).group(1)
                   for d in libs if os.path.exists(d + '/R.txt') and os.path.getsize(d + '/R.txt')} - {PKG})
    inputs = [MANIFEST] + sorted(glob.glob(APP_RES + '/**/*', recursive=True)) + res + pkgs
    sig = hashlib.sha1(repr([(f, os.path.getmtime(f)) for f in inputs if os.path.exists(f)]).encode()).hexdigest()
    stamp = T + '/classes/.r'
    if os.path.exists(stamp) and open(stamp).read() == sig and os.path.exists(T + '/resources.ap_'):
        return
    shutil.rmtree(T + '/r', ignore_errors=True)
    os.makedirs(T + '/r')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '--extra-packages', ':'.join(pkgs), '-J', T + '/r', '-F', T + '/resources.ap_']
    for r in res:
        cmd += ['-S', r]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')
    javac = os.path.join(sys.argv[1], 'bin', 'javac')
    srcs = glob.glob(T + '/r/**/*.java', recursive=True)
    if subprocess.run([javac, '-nowarn', '--release', '17', '-d', T + '/classes'] + srcs).returncode:
        sys.exit('javac of R failed')
    open(stamp, 'w').write(sig)


def main():
    main_aars = sorted(glob.glob(T + '/aar/main/*.aar'))
    names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(T + '/aar/test/*.aar')) if os.path.basename(a) not in names]
    os.makedirs(T + '/classes', exist_ok=True)
    unpack_classes(main_aars, T + '/classes')
    unpack_classes(test_aars, T + '/test-classes')
    resources(main_aars)
    cfg = T + '/test-classes/com/android/tools'
    os.makedirs(cfg, exist_ok=True)
    open(cfg + '/test_config.properties', 'w').write(
        f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={T}/resources.ap_\nandroid_custom_package={PKG}\n')


main()
