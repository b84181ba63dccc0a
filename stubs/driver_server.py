#!/usr/bin/env python3
"""Stand-in for the driver server (https://driverapp.example/), which cannot be had here.

It serves what Driver_edit calls: GET app/get_driver.php?melicod=..., POST app/update_driver.php (one
multipart form of the driver's fields and photos) and GET of a stored photo path. Drivers are kept in a
SQLite table keyed by melicod; photos are saved in an uploads folder beside the database file.

Usage: python3 stubs/driver_server.py PORT DATABASE_FILE
"""
import json
import os
import sqlite3
import sys
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

FIELDS = ['fullname', 'melicod', 'tavalod', 'phone', 'address', 'meliat', 'jensiat', 'fathername', 'shenasname',
          'postcod', 'namecar', 'systemcar', 'bimehcod', 'bimehtarikh', 'tarikhmoayene', 'vin', 'carcolor',
          'sadere', 'modelcar', 'pelak', 'state', 'city', 'salsakht', 'shaba', 'bank', 'cart-bank']
PHOTOS = ['picurl', 'piccarfor', 'piccarback', 'picuserandcar', 'picmelicart', 'picshenasname', 'piccarcartfor',
          'piccarcartback', 'govahinamepic', 'govahinamebackpic', 'picsue', 'picsalahiat', 'piceetiad']


def connect():
    db = sqlite3.connect(DATABASE)
    db.row_factory = sqlite3.Row
    return db


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body, content_type='application/json'):
        if isinstance(body, dict):
            body = json.dumps(body).encode()
        self.send_response(status)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlparse(self.path)
        if url.path == '/app/get_driver.php':
            melicod = parse_qs(url.query).get('melicod', [''])[0]
            with connect() as db:
                row = db.execute('SELECT * FROM drivers WHERE melicod = ?', (melicod,)).fetchone()
            if row is None:
                self.answer(404, {'error': 'no such driver'})
            else:
                self.answer(200, dict(row))
        elif url.path.startswith('/uploads/') and os.path.isfile(os.path.join(UPLOADS, os.path.basename(url.path))):
            with open(os.path.join(UPLOADS, os.path.basename(url.path)), 'rb') as photo:
                self.answer(200, photo.read(), 'image/jpeg')
        else:
            self.answer(404, {'error': 'not found'})

    def do_POST(self):
        if urlparse(self.path).path != '/app/update_driver.php':
            self.answer(404, {'error': 'not found'})
            return
        body = self.rfile.read(int(self.headers.get('Content-Length', 0)))
        form = BytesParser(policy=HTTP).parsebytes(
            b'Content-Type: ' + self.headers['Content-Type'].encode() + b'\r\n\r\n' + body)
        values = {}
        for part in form.iter_parts():
            name = part.get_param('name', header='content-disposition')
            data = part.get_payload(decode=True)
            if name in FIELDS and part.get_filename() is None:
                values[name] = data.decode('utf-8')
            elif name in PHOTOS and part.get_filename():
                values[name] = (os.path.basename(part.get_filename()), data)
        melicod = values.get('melicod', '')
        if not melicod:
            self.answer(200, {'success': False})
            return
        for name in PHOTOS:
            if name in values:
                file_name, data = values[name]
                values[name] = 'uploads/' + melicod + '_' + file_name
                with open(os.path.join(UPLOADS, os.path.basename(values[name])), 'wb') as photo:
                    photo.write(data)
        columns = [name for name in FIELDS + PHOTOS if name in values]
        sql = 'INSERT INTO drivers (%s) VALUES (%s) ON CONFLICT(melicod) DO UPDATE SET %s' % (
            ', '.join('"%s"' % c for c in columns), ', '.join('?' for _ in columns),
            ', '.join('"%s" = excluded."%s"' % (c, c) for c in columns))
        with connect() as db:
            db.execute(sql, [values[c] for c in columns])
        self.answer(200, {'success': True})


if __name__ == '__main__':
    port, DATABASE = int(sys.argv[1]), sys.argv[2]
    UPLOADS = os.path.join(os.path.dirname(os.path.abspath(DATABASE)), 'uploads')
    os.makedirs(UPLOADS, exist_ok=True)
    with connect() as db:
        db.execute('CREATE TABLE IF NOT EXISTS drivers (%s)' % ', '.join(
            ['"melicod" TEXT PRIMARY KEY'] + ['"%s" TEXT NOT NULL DEFAULT \'\'' % c for c in FIELDS + PHOTOS
                                              if c != 'melicod']))
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
