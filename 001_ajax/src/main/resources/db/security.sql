CREATE TABLE department (deptid VARCHAR(10) PRIMARY KEY, deptname VARCHAR(50), cls VARCHAR(1));
CREATE TABLE employee (employeeid VARCHAR(20) PRIMARY KEY, password VARCHAR(20), name VARCHAR(50), loginfail INT DEFAULT 0, loginfailtime TIMESTAMP(0) DEFAULT LOCALTIMESTAMP);

INSERT INTO department VALUES ('10', '경영본부', '1'), ('11', '인사팀', '2'), ('20', '기술본부', '1'), ('21', '개발팀', '2');
INSERT INTO employee (employeeid, password, name) VALUES ('user1', 'pass1', '김철수'), ('user2', 'pass2', '김영희'), ('user3', 'pass3', '이민호'), ('user4', 'pass4', '박지민');
