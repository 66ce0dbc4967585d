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
    for dirpath, _, files in os.walk(src):
        for f in files:
            s = os.path.join(dirpath, f); d = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d); continue
            t = open(s, encoding='utf-8').read()
            ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', t))
            if os.path.basename(dirpath).startswith('values'):
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
                t = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
                t = re.sub(r'<macro\b.*?</macro>', '', t, flags=re.S)
                t = re.sub(r'<dimen name="[^"]+">[^<]*%</dimen>', '', t)
                t = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedup, t, flags=re.S)
            open(d, 'w', encoding='utf-8').write(t)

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
idsdir = os.path.join(b, 'aar-res', '_ids', 'values'); os.makedirs(idsdir, exist_ok=True)
open(os.path.join(idsdir, 'ids.xml'), 'w').write('<resources>\n' + ''.join(
    '<item type="id" name="%s"/>\n' % i for i in sorted(ids) if not i.startswith('android:')) + '</resources>\n')
gen = os.path.join(b, 'gen'); shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(root, 'src/main/AndroidManifest.xml'), '-S', os.path.join(root, 'src/main/res')]
for d in res_dirs + [os.path.join(b, 'aar-res', '_ids')]:
    cmd += ['-S', d]
cmd += ['-I', fw, '-J', gen, '-F', os.path.join(b, 'resources.ap_')]
if os.path.isdir(os.path.join(root, 'src/main/assets')):
    cmd += ['-A', os.path.join(root, 'src/main/assets')]
if pkgs:
    cmd += ['--extra-packages', ':'.join(sorted(set(p for p in pkgs if p != 'com.elmerio')))]
r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
if r.returncode:
    sys.stderr.write(r.stdout[-20000:]); sys.exit(1)
