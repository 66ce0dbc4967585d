#!/usr/bin/env python3
"""aapt (v1) step: links src/main/res with the res of the AARs named in build/res-libs.txt
(dependents first) against Debian's framework-res.apk; writes gen/ (R classes) and resources.ap_.
Copies of the AAR res are rewritten for aapt v1 (newer constructs it can't read)."""
import os, re, subprocess, sys, glob, shutil, hashlib
root, b = sys.argv[1], sys.argv[2]
libs = [l.strip() for l in open(os.path.join(root, 'build/res-libs.txt')) if l.strip() and not l.startswith('#')]
fw = '/usr/share/android-framework-res/framework-res.apk'

def dedup(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.match(r'\s*<attr name="(android:[^"]+)"\s*/>\s*$', line)
        if a and a.group(1) in seen:
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)

def rewrite(src, dst, ids):
    macros = {}
    for dirpath, _, files in os.walk(src):
        if os.path.basename(dirpath).startswith('values'):
            for f in files:
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(dirpath, f), encoding='utf-8').read()))
    def expand(t):
        while '@macro/' in t:
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)].strip(), t)
        return t
    for dirpath, _, files in os.walk(src):
        for f in files:
            s = os.path.join(dirpath, f); d = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d); continue
            t = expand(open(s, encoding='utf-8').read())
            ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', t))
            if os.path.basename(dirpath).startswith('values'):
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
                t = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
                t = re.sub(r'<macro\b.*?</macro>', '', t, flags=re.S)
                t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', t)
                t = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedup, t, flags=re.S)
            open(d, 'w', encoding='utf-8').write(t)

def framework_extra(dirs):
    """Debian's framework-res.apk is API 29's: the framework attributes, colours and other resources of
    later APIs that the res names are declared in a second apk of package android, at their real ids
    (those of android.R in the android-all jar that Robolectric runs), so that aapt v1 links them."""
    apk = os.path.join(b, 'framework-extra.apk')
    used = set()
    for d in dirs:
        for dirpath, _, files in os.walk(d):
            for f in files:
                if f.endswith('.xml'):
                    t = open(os.path.join(dirpath, f), encoding='utf-8').read()
                    used.update(('attr', n) for n in re.findall(r'[\s"]android:([A-Za-z_][A-Za-z0-9_]*)\s*=', t))
                    used.update(('attr', n) for n in re.findall(r'name="android:([A-Za-z0-9_]+)"', t))
                    used.update(re.findall(r'[@?]android:([a-z]+)/([A-Za-z0-9_.]+)', t))
    have = set(l.split(':', 1)[1] for l in subprocess.run(['aapt', 'dump', 'resources', fw], stdout=subprocess.PIPE,
               stderr=subprocess.DEVNULL, text=True).stdout.split() if l.startswith('android:'))
    have = set(tuple(x.rstrip(':').split('/')) for x in have if '/' in x)
    want = sorted(used - have)
    jar = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar'))[0]
    types = sorted(set(t for t, _ in want))
    ids = {}
    out = subprocess.run(['javap', '-constants', '-cp', jar] + ['android.R$' + t for t in types],
                         stdout=subprocess.PIPE, stderr=subprocess.DEVNULL, text=True).stdout
    cur = None
    for l in out.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', l)
        if m:
            cur = m.group(1)
        m = re.match(r'\s*public static final int (\w+) = (-?\d+);', l)
        if m and cur:
            ids[(cur, m.group(1))] = int(m.group(2))
    want = [w for w in want if w in ids]
    key = hashlib.sha1(repr(want).encode()).hexdigest()
    if os.path.exists(apk) and open(apk + '.key').read() == key:
        return apk
    d = os.path.join(b, 'framework-extra'); shutil.rmtree(d, ignore_errors=True); os.makedirs(d + '/res/values')
    open(d + '/AndroidManifest.xml', 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    vals = {'color': '<color name="%s">#ff808080</color>', 'dimen': '<dimen name="%s">0dp</dimen>',
            'attr': '<attr name="%s"/>', 'string': '<string name="%s"></string>', 'integer': '<integer name="%s">0</integer>',
            'bool': '<bool name="%s">false</bool>', 'style': '<style name="%s"/>', 'id': '<item type="id" name="%s"/>',
            'drawable': '<drawable name="%s">#00000000</drawable>'}
    body = [vals[t] % n for t, n in want if t in vals]
    body += ['<public type="%s" name="%s" id="0x%08x"/>' % (t, n, ids[(t, n)]) for t, n in want if t in vals]
    open(d + '/res/values/extra.xml', 'w').write('<resources>\n' + '\n'.join(body) + '\n</resources>\n')
    r = subprocess.run(['aapt', 'package', '-f', '-x', '-M', d + '/AndroidManifest.xml', '-S', d + '/res', '-F', apk],
                       stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout); sys.exit(1)
    open(apk + '.key', 'w').write(key)
    return apk

key = hashlib.sha1(('\n'.join(libs)).encode()).hexdigest()
res_dirs, pkgs, ids = [], [], set()
for n in libs:
    x = os.path.join(b, 'aar-x', n)
    if not os.path.isdir(os.path.join(x, 'res')):
        continue
    out = os.path.join(b, 'aar-res', n)
    if not os.path.exists(out + '/.done'):
        shutil.rmtree(out, ignore_errors=True)
        rewrite(os.path.join(x, 'res'), out, set())
        open(out + '/.done', 'w').close()
    for dirpath, _, files in os.walk(out):
        for f in files:
            if f.endswith('.xml'):
                ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', open(os.path.join(dirpath, f), encoding='utf-8').read()))
    res_dirs.append(out)
    m = open(os.path.join(x, 'AndroidManifest.xml'), encoding='utf-8').read()
    pkgs.append(re.search(r'package="([^"]+)"', m).group(1))
# a file resource of the app (or of an earlier library) overrides a library's file of the same name,
# whatever its extension, as Android's resource merging does; aapt v1 would call it defined twice
seen = set()
for d in [os.path.join(root, 'src/main/res')] + res_dirs:
    for sub in sorted(os.listdir(d)) if os.path.isdir(d) else []:
        if sub.startswith('values') or not os.path.isdir(os.path.join(d, sub)):
            continue
        for f in sorted(os.listdir(os.path.join(d, sub))):
            k = (sub, f.split('.')[0])
            if k in seen and d != os.path.join(root, 'src/main/res'):
                os.remove(os.path.join(d, sub, f))
            seen.add(k)
idsdir = os.path.join(b, 'aar-res', '_ids', 'values'); os.makedirs(idsdir, exist_ok=True)
open(os.path.join(idsdir, 'ids.xml'), 'w').write('<resources>\n' + ''.join(
    '<item type="id" name="%s"/>\n' % i for i in sorted(ids) if not i.startswith('android:')) + '</resources>\n')
gen = os.path.join(b, 'gen'); shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(root, 'src/main/AndroidManifest.xml'), '-S', os.path.join(root, 'src/main/res')]
for d in res_dirs + [os.path.join(b, 'aar-res', '_ids')]:
    cmd += ['-S', d]
cmd += ['-I', framework_extra(res_dirs + [os.path.join(root, 'src/main/res')]), '-I', fw, '-J', gen, '-F', os.path.join(b, 'resources.ap_')]
# the app's assets and, beneath them, each AAR's (e.g. libphonenumber-android's metadata), as Android merges them
assets = os.path.join(b, 'assets'); shutil.rmtree(assets, ignore_errors=True)
for d in [os.path.join(root, 'src/main/assets')] + sorted(glob.glob(os.path.join(b, 'aar-x', '*', 'assets'))):
    if os.path.isdir(d):
        shutil.copytree(d, assets, dirs_exist_ok=True, copy_function=lambda s, t: os.path.exists(t) or shutil.copy2(s, t))
if os.path.isdir(assets):
    cmd += ['-A', assets]
if pkgs:
    cmd += ['--extra-packages', ':'.join(sorted(set(p for p in pkgs if p != 'com.elmerio')))]
r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
if r.returncode:
    sys.stderr.write(r.stdout[-20000:]); sys.exit(1)
