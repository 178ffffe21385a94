#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that the build defines to the numeric
id that the code holds for it as a literal (the id tables such as app/base/popover/ResourceIds.java).
Run after a build (it reads the resources of the last aapt link, target/resources.ap_):
tools/public-xml.py"""
import os, re, subprocess

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TYPES = {0x02: 'animator', 0x08: 'drawable', 0x0a: 'id', 0x11: 'plurals', 0x12: 'raw', 0x14: 'style',
         0x16: 'xml'}
wanted = {}
for root, _, files in os.walk(os.path.join(base, 'src/main/java')):
    for name in files:
        if not name.endswith('.java'):
            continue
        for field, value in re.findall(r'\b(\w+)\s*=\s*(21\d{8})\s*;', open(os.path.join(root, name)).read()):
            value = int(value)
            kind = TYPES.get((value >> 16) & 0xff)
            if kind and (value >> 24) == 0x7f:
                wanted.setdefault((kind, field), value)
defined = {}
dump = subprocess.run(['aapt', 'dump', 'resources', os.path.join(base, 'target/resources.ap_')],
                      capture_output=True, text=True, check=True).stdout
for kind, name in re.findall(r'spec resource 0x[0-9a-f]+ [\w.]+:(\w+)/([\w.]+)', dump):
    defined.setdefault((kind, re.sub(r'\W', '_', name)), name)
# aapt1 takes a public id only where a values file declares it: the ids of the app's own resources
# are declared here too, and library ids that only layouts create are left unpinned
own_ids = set()
for root, _, files in os.walk(os.path.join(base, 'src/main/res')):
    for name in files:
        if name.endswith('.xml') and name != 'public.xml':
            own_ids.update(re.findall(r'@\+id/(\w+)', open(os.path.join(root, name)).read()))
taken = set()
out = ['<?xml version="1.0" encoding="utf-8"?>',
       '<!-- Made by tools/public-xml.py: the ids that the code holds as literals. -->', '<resources>']
for (kind, field), value in sorted(wanted.items(), key=lambda item: item[1]):
    if (kind, field) in defined and value not in taken and (kind != 'id' or field in own_ids):
        taken.add(value)
        if kind == 'id':
            out.append(f'    <item type="id" name="{field}" />')
        out.append(f'    <public type="{kind}" name="{defined[(kind, field)]}" id="0x{value:08x}" />')
out.append('</resources>')
open(os.path.join(base, 'src/main/res/values/public.xml'), 'w').write('\n'.join(out) + '\n')
print(f'public.xml: {len(taken)} of {len(wanted)} ids pinned')
