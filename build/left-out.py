#!/usr/bin/env python3
"""Remakes left-out.txt and build/pending.txt: compiles the app module again and again, leaving out what fails,
until the build passes. Run it on a clean clone (after `mvn -q -B install -pl libs -am -DskipTests`), from its
top folder: first-commit files that fail go to left-out.txt, files written since go to build/pending.txt."""
import re, subprocess, os
FIRST = '1a8b63863ab64ce85dc097951889375464d45c8d'
first = set(p[len('src/main/java/'):] for p in subprocess.run(
    ['git', 'ls-tree', '-r', '--name-only', FIRST, 'src/main/java'], capture_output=True, text=True).stdout.split())
pat = re.compile(r'\[ERROR\] (?:file://)?' + re.escape(os.getcwd()) + r'/app/target/src/([^\s:]+\.(?:kt|java))')
lists = {'left-out.txt': set(), 'build/pending.txt': set()}
for name in lists:
    open(name, 'w').write('')
for it in range(60):
    r = subprocess.run(['mvn', '-o', '-q', '-B', 'compile', '-pl', 'app'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(f'app/target/left-out-{it}.log', 'w').write(out)
    if r.returncode == 0:
        print('compiles, after', it, 'rounds'); break
    failed = set(pat.findall(out))
    if not failed:
        print(out[-3000:]); raise SystemExit(1)
    for f in failed:
        lists['left-out.txt' if f in first else 'build/pending.txt'].add(f)
    for name, files in lists.items():
        open(name, 'w').write(''.join(f + '\n' for f in sorted(files)))
    print(it, 'left out', len(lists['left-out.txt']), 'pending', len(lists['build/pending.txt']), flush=True)
