#!/usr/bin/env python3
"""Settles which sources compile: starts from every source (less the files that stay out for a reason of
their own, listed under a '# own reason' comment in build/out/*.txt), compiles, drops each file that
has an error, and repeats until the build is clean. Then rewrites the file lines of build/out/*.txt
(comments stay) with the files that were dropped, each in the list of its part.

  build/settle.py [build dir]            settle and rewrite the lists
  build/settle.py [build dir] --report   one compile of everything; errors per file into <dir>/errors.tsv
  build/settle.py [build dir] --dry      settle, leave the lists; errors per file of every round into <dir>/errors.tsv
"""
import collections, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
args = [a for a in sys.argv[1:] if not a.startswith('--')]
B = os.path.abspath(args[0] if args else '/tmp/settle')
REPORT = '--report' in sys.argv
DRY = '--dry' in sys.argv
OUT = os.path.join(ROOT, 'build', 'out')
os.makedirs(B, exist_ok=True)


def sources():
    res = []
    for base in ('src/main/java', 'stubs'):
        for d, _, fs in os.walk(os.path.join(ROOT, base)):
            res += [os.path.relpath(os.path.join(d, f), ROOT) for f in fs if f.endswith(('.kt', '.java'))]
    return set(res)


def read_lists():
    """part -> (lines, set of files); files after a '# own reason' comment stay out whatever happens"""
    lists, fixed = {}, set()
    for name in sorted(os.listdir(OUT)):
        if not name.endswith('.txt'):
            continue
        lines = open(os.path.join(OUT, name)).read().splitlines()
        own = False
        for l in lines:
            if l.startswith('#'):
                own = l.lower().startswith('# own reason')
            elif l.strip() and own:
                fixed.add(l.strip())
        lists[name] = lines
    return lists, fixed


ERR_KT = re.compile(r'^(?:e: |\[ERROR\] )file://(\S+?\.kt):(\d+):(\d+) (.*)')
ERR_JAVA = re.compile(r'^\[ERROR\] (\S+?\.java):\[(\d+),(\d+)\] (.*)')


def compile_once(excluded):
    with open(os.path.join(B, 'excluded.settle'), 'w') as f:
        f.write('\n'.join(sorted(excluded)) + '\n')
    p = subprocess.run(['mvn', '-o', '-B', '-q', 'compile', '-DbuildDir=' + B], cwd=ROOT,
                       stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    open(os.path.join(B, 'settle.log'), 'w').write(p.stdout)
    errs = collections.defaultdict(list)
    src = os.path.join(B, 'src') + '/'
    for line in p.stdout.splitlines():
        m = ERR_KT.match(line) or ERR_JAVA.match(line)
        if not m:
            continue
        path = m.group(1)
        if path.startswith(src):
            rel = path[len(src):]
            path = 'stubs/' + rel if os.path.exists(os.path.join(ROOT, 'stubs', rel)) else 'src/main/java/' + rel
        else:
            path = os.path.relpath(path, ROOT)
        errs[path].append('%s:%s %s' % (m.group(2), m.group(3), m.group(4)))
    return p.returncode, errs


def write_errors(seen):
    with open(os.path.join(B, 'errors.tsv'), 'w') as f:
        for path in sorted(seen):
            rnd_, e = seen[path]
            f.write('%s\t%d\tround %d: %s\n' % (path, len(e), rnd_, ' | '.join(e[:3])))


def part_of(path, where):
    if path in where:
        return where[path]
    d = os.path.dirname(path)
    near = [p for f, p in where.items() if os.path.dirname(f) == d]
    return collections.Counter(near).most_common(1)[0][0] if near else 'P1-start-and-wiring.txt'


def main():
    try:
        settle()
    finally:
        if os.path.exists(os.path.join(B, 'excluded.settle')):
            os.remove(os.path.join(B, 'excluded.settle'))


def settle():
    lists, fixed = read_lists()
    everything = sources()
    excluded = set(fixed)
    if REPORT:
        rc, errs = compile_once(excluded)
        with open(os.path.join(B, 'errors.tsv'), 'w') as f:
            for path in sorted(errs):
                f.write('%s\t%d\t%s\n' % (path, len(errs[path]), ' | '.join(errs[path][:3])))
        print('%d files with errors, %d errors: %s/errors.tsv' % (len(errs), sum(map(len, errs.values())), B))
        if rc != 0 and not errs:
            sys.exit('build failed with no file error: see %s/settle.log' % B)
        return
    rnd, seen = 0, {}
    while True:
        rnd += 1
        rc, errs = compile_once(excluded)
        bad = set(errs) - excluded
        for path in bad:
            seen[path] = (rnd, errs[path])
        write_errors(seen)
        print('round %d: %d compile, %d with errors' % (rnd, len(everything - excluded), len(bad)), flush=True)
        if not bad:
            if rc != 0:
                sys.exit('build failed with no file to drop: see %s/settle.log' % B)
            break
        excluded |= bad
    if DRY:
        print('%d of %d sources would compile; errors: %s/errors.tsv' % (len(everything - excluded), len(everything), B))
        return
    # the parts of the files, from the lists they stand in now and from the parts table
    where = {}
    table = os.path.join(ROOT, '..', 'shared', 'ref', 'parts.tsv')
    if os.path.exists(table):
        for l in open(table):
            p, f = l.rstrip('\n').split('\t')
            where[f] = p + '.txt'
    for name, lines in lists.items():
        for l in lines:
            if l.strip() and not l.startswith('#'):
                where[l.strip()] = name
    out = collections.defaultdict(set)
    for f in excluded - fixed:
        out[part_of(f, where)].add(f)
    for name, lines in lists.items():
        head = []
        for l in lines:
            if not l.startswith('#') or l.lower().startswith('# own reason'):
                break
            head.append(l)
        owned, own = [], False
        for l in lines:
            if l.startswith('#'):
                own = l.lower().startswith('# own reason')
            if own and l.strip():
                owned.append(l)
        body = sorted(out.pop(name, ()))
        with open(os.path.join(OUT, name), 'w') as f:
            f.write('\n'.join(head + body + owned) + '\n')
    for name, files in out.items():
        with open(os.path.join(OUT, name), 'w') as f:
            f.write('# %s: files that stay out of the build for now (they do not compile yet)\n' % name[:-4])
            f.write('\n'.join(sorted(files)) + '\n')
    print('settled: %d of %d sources compile' % (len(everything - excluded), len(everything)))


main()
